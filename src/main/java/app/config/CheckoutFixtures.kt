package app.config

import com.branerix.mobile.model.api.response.ExploreItemsResponse
import com.branerix.mobile.model.api.response.FeedReadyHint
import com.branerix.mobile.model.api.shared.CtaButton
import com.branerix.mobile.model.api.shared.Todo
import app.model.shared.ExploreTeaser

object CheckoutFixtures {

    /**
     * Appears three times in testResponse and once in testResponse2, so a change here shows up in
     * both responses.
     */
    private val chaletListing = Todo(
        cta = CtaButton(
            buttonType = "Default",
            caption = "Jetzt bezahlen",
            url = "/user/checkout-detail.htm?checkoutId=5"
        ),
        description = "Bitte überweisen Sie den Gesamtpreis.",
        subtitle = "Bitte bezahlen Sie jetzt den Artikel",
        title = "Rolex Submariner (No Date)",
        time = 10800
    )

    /**
     * Same CTA caption and button type as chaletListing, but with a different checkoutId,
     * description and title, and a larger time value.
     */
    private val chalanListing = Todo(
        cta = CtaButton(
            buttonType = "Default",
            caption = "Jetzt bezahlen",
            url = "/user/checkout-detail.htm?checkoutId=6"
        ),
        description = "Nur noch einen Schritt zur Traumuhr.",
        subtitle = "Bitte bezahlen Sie jetzt den Artikel",
        title = "Rolex Daytona (No Date)",
        time = 154800
    )

    /**
     * Shares the checkoutId 6 URL with chalanListing. Its title, subtitle and description are the
     * longest of the three entries, and its time is 0.
     */
    private val herowwListing = Todo(
        cta = CtaButton(
            buttonType = "Default",
            caption = "Jetzt bezahlen",
            url = "/user/checkout-detail.htm?checkoutId=6"
        ),
        description = "Nur noch einen Schritt zur Traumuhr! Bezahlen Sie Jetzt Ihre Uhr!",
        subtitle = "Bitte bezahlen Sie jetzt den Artikel! Sie erhalten bald Ihre Traumuhr!",
        title = "Rolex Daytona (No Date) extra special watch limited edition buy now or it is gone later",
        time = 0
    )

    val testResponse = ExploreItemsResponse(
        list =
            listOf(
                chaletListing, chalanListing, chaletListing, chalanListing, chaletListing,
                chalanListing,
            ),
        hint = null,
        invitation = ExploreTeaser(title = "", description = "", authors = "", buttonCaption = ""),
        technicalFailure = null,
    )

    val testResponse2 = ExploreItemsResponse(
        list = listOf(herowwListing, chaletListing),
        hint = null,
        invitation = ExploreTeaser(title = "", description = "", authors = "", buttonCaption = ""),
        technicalFailure = null,
    )

    /**
     * Unlike the invitations above, authors and buttonCaption are null here rather than empty
     * strings.
     */
    val exploreTeaser = ExploreTeaser(
        title = "Father Time",
        description = "Lorem ipsum dolor sit amet",
        authors = null,
        buttonCaption = null
    )

    val feedReadyHint = FeedReadyHint()
}
