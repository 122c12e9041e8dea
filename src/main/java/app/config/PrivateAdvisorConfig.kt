/*
 * Builds the contact card data for a private client advisor: contact channels, image URLs, spoken
 * language codes, six email concern choices and chat settings.
 */
package app.config

import com.branerix.mobile.model.api.shared.JalnoRa

/**
 * chatMessage and chatUrl are set through copy on the constructed value rather than in the
 * constructor call. phoneFormatted and phoneNumber hold the same number in spaced display form and
 * in compact form.
 */
val PrivateAdvisorConfig = JalnoRa(
    agent = "Daniel Weber",
    agentSuffix = "",
    bubbleText1 = "Any questions?",
    bubbleText2 = "Get in touch",
    email = "advisor@support.example",
    emailConcerns = listOf(
        "General questions about a watch",
        "Trusted Checkout and payment processing",
        "Availability and shipping",
        "Authenticity Guarantee",
        "Price suggestion",
        "Other"
    ),
    emailSubject = "Listing code: IHMPR3",
    fullImageUrl = "https://images.example/images/default/private-client-advisor/new-york-full.jpg",
    headline = "Your Private Client Advisor",
    imageUrl = "https://images.example/images/default/private-client-advisor/new-york.png",
    languages = listOf("en", "es"),
    pageSource = "OfferDetails",
    phoneFormatted = "+1 555 010 4477",
    phoneNumber = "+15550104477",
    subline = "I'd be happy to assist you with your next watch purchase.",
    thumbnailUrl = "https://images.example/images/default/private-client-advisor/new-york.png",
).copy(
    chatMessage = "Write me a message",
    chatUrl = "some URL",
)
