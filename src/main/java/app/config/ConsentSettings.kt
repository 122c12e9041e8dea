/*
 * Defines the data-privacy consent layer as one top-level ConsentData value, made up of display
 * flags, an HTML-formatted description, default button labels and five consent categories that
 * each list the parties they cover. Each category carries its own enabled and selected flags. Each
 * party carries a selection flag, a visibility flag and a data-transfer marker, so the screen can
 * mark services that send data abroad, as the description text announces. Required services start
 * out selected, hidden and enabled, and every other category starts disabled.
 */
package app.config

import app.model.shared.ConsentData
import app.model.shared.ConsentLayerButtonLabelsDto
import app.model.shared.ConsentPartyDto
import app.model.shared.ConsentTypeDto
import app.model.shared.HtmlText

/**
 * Category ids run 0, 1, 2, 3, 5, and party type numbers are distinct across the whole value, with
 * 14 parties in all, so no type repeats between categories. Only Analytical/Performance shows its
 * parties: its first five are preselected and its last three are not, and four of them set
 * hasTransferredData. Targeting and Functional have no parties but start selected while disabled,
 * and Marketing starts both unselected and disabled. The top-level description is HtmlText because
 * it contains line breaks and bold markup, while category descriptions are plain strings.
 */
val ConsentSettings =
    ConsentData(
        hideButtonXOnDesktop = true,
        showOnFirstVisit = true,
        showOnLegalUpdate = false,
        returnJsonConfiguration = true,
        title = "Data Privacy Settings",
        description =
        HtmlText(
            "Tickwise uses various services and technologies for data analysis, retargeting, and to provide you with " +
                "personalized content and ads on Tickwise, as well as on third-party websites. You can find more " +
                "information about how this information is used, including by third parties, in settings and in our " +
                "Data Privacy Policy. By clicking \"Accept,\" you agree to these terms. You can decline the use of these " +
                "services and technologies or update your preferences at any time.<br/><br/>" +
                "<b>PLEASE NOTE: By agreeing to the use of these technologies and services, you are consenting to have " +
                "your personal information transferred to the United States. Services that transfer data to the United " +
                "States are marked accordingly. The United States is a third country that does not have data protection " +
                "laws comparable to those of the European Union, nor can it be guaranteed that services located in the " +
                "United States offer additional protections. This means that government agencies may have access to " +
                "personal information transferred to entities in the United States.</b>"
        ),
        labels = ConsentLayerButtonLabelsDto(),
        list =
        listOf(
            ConsentTypeDto(
                id = 0,
                description =
                "These services and technologies are necessary for using our website's basic functions, " +
                    "including accessing secure areas. This information also lets us know whether you would like to " +
                    "remain logged in, granting you quick access to our services on subsequent visits.",
                title = "Required",
                know =
                listOf(
                    ConsentPartyDto(
                        isSelected = true,
                        type = 0,
                        title = "Tickwise",
                        isHidden = true,
                        hasTransferredData = false
                    ),
                    ConsentPartyDto(
                        isSelected = true,
                        type = 6,
                        title = "Google Tag Manager",
                        isHidden = true,
                        hasTransferredData = false
                    ),
                    ConsentPartyDto(
                        isSelected = true,
                        type = 9,
                        title = "Riskified",
                        isHidden = true,
                        hasTransferredData = false
                    ),
                    ConsentPartyDto(
                        isSelected = true,
                        type = 11,
                        title = "AccessiBe",
                        isHidden = true,
                        hasTransferredData = false
                    ),
                    ConsentPartyDto(
                        isSelected = true,
                        type = 13,
                        title = "Cloudflare",
                        isHidden = true,
                        hasTransferredData = false
                    ),
                    ConsentPartyDto(
                        isSelected = true,
                        type = 20,
                        title = "Firebase",
                        isHidden = true,
                        hasTransferredData = false
                    )
                ),
                isEnabled = true,
                isSelected = true
            ),
            ConsentTypeDto(
                id = 1,
                description =
                "We collect and analyze anonymized data so that we can improve our services. This allows us to track user numbers, " +
                    "see how users interact with our website, and optimize our website's content.",
                title = "Analytical/Performance",
                know =
                listOf(
                    ConsentPartyDto(
                        isSelected = true,
                        type = 1,
                        title = "Tickwise",
                        isHidden = false,
                        hasTransferredData = false
                    ),
                    ConsentPartyDto(
                        isSelected = true,
                        type = 5,
                        title = "Google Optimize",
                        isHidden = false,
                        hasTransferredData = true
                    ),
                    ConsentPartyDto(
                        isSelected = true,
                        type = 7,
                        title = "Google Analytics",
                        isHidden = false,
                        hasTransferredData = true
                    ),
                    ConsentPartyDto(
                        isSelected = true,
                        type = 14,
                        title = "Facebook",
                        isHidden = false,
                        hasTransferredData = true
                    ),
                    ConsentPartyDto(
                        isSelected = true,
                        type = 15,
                        title = "Bing",
                        isHidden = false,
                        hasTransferredData = true
                    ),
                    ConsentPartyDto(
                        isSelected = false,
                        type = 17,
                        title = "AppsFlyer",
                        isHidden = false,
                        hasTransferredData = false
                    ),
                    ConsentPartyDto(
                        isSelected = false,
                        type = 18,
                        title = "Crashlytics",
                        isHidden = false,
                        hasTransferredData = false
                    ),
                    ConsentPartyDto(
                        isSelected = false,
                        type = 19,
                        title = "Fabric",
                        isHidden = false,
                        hasTransferredData = false
                    )
                ),
                isEnabled = false,
                isSelected = false
            ),
            ConsentTypeDto(
                id = 2,
                description =
                "These services and technologies help us provide you with personalized content. This enables us " +
                    "to show you listings and advertisements that correspond to your interests.",
                title = "Targeting",
                know = emptyList(),
                isEnabled = false,
                isSelected = true
            ),
            ConsentTypeDto(
                id = 3,
                description =
                "We use these services and technologies to make our website more user-friendly. For example, this " +
                    "information is used to remember previous searches so that you can access them on future visits. It " +
                    "also enables us to identify users who may need support so that a customer service agent can reach " +
                    "out to them via a chat window.",
                title = "Functional",
                know = emptyList(),
                isEnabled = false,
                isSelected = true
            ),
            ConsentTypeDto(
                id = 5,
                description =
                "These services and technologies help us provide you with personalized content. This enables us " +
                    "to show you listings and advertisements that correspond to your interests, even on third-party websites.",
                title = "Marketing",
                know = emptyList(),
                isEnabled = false,
                isSelected = false
            )
        )
    )
