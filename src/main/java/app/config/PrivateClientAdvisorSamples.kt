/*
 * Holds sample private-client-advisor data: the init block constructs a teaser and three Watch
 * instances, and clientAdvisor exposes one JalnoRa contact record. The init block comes first in
 * the file, so Kotlin runs it before the clientAdvisor initializer. Code inside init must
 * therefore not read clientAdvisor, which would still be null at that point.
 */
package app.config

import app.model.shared.HtmlText
import app.model.shared.CheckoutType
import app.model.shared.WatchCondition
import com.branerix.mobile.model.api.response.Teaser
import com.branerix.mobile.model.api.shared.AnalyticsData
import com.branerix.mobile.model.api.shared.JalnoRa
import com.branerix.mobile.model.api.shared.Seller
import com.branerix.mobile.model.api.shared.SellerRatings
import com.branerix.mobile.model.api.shared.ScopeOfDelivery
import com.branerix.mobile.model.api.shared.Watch

object PrivateClientAdvisorSamples {
    init {
        Teaser(HtmlText("Html-Text"))
        // Watch takes its many arguments positionally, so adding or reordering a constructor
        // parameter shifts every later value in all three samples.
        Watch(
            19590801L, "DE", "Germany", false, null, "\$43,903", false, false, WatchCondition.Unworn, null, false,
            "green", true, CheckoutType.Trusted, 1621339021L, "https://invalid", ScopeOfDelivery.WithBoxAndPapers,
            Seller("Lou Seller", "IT", SellerRatings(), "", true, null, 12345L, null, "Dealer", 3),
            "https://invalid", "Rolex Daytona", false, "Edelstahl Keramik schwarz 116500LN verklebt", null, null, null,
        )
        Watch(
            20118876L, "IT", "Italy", false, null, "\$8,202", false, false, WatchCondition.Fine,
            AnalyticsData(60, "Omega", "referenzadeltempo"), false, "green", true, CheckoutType.Trusted,
            1625648756L, "https://invalid", ScopeOfDelivery.WithPapers,
            Seller("Lou Seller", "IT", SellerRatings(), "", true, null, 12345L, null, "Dealer", 3),
            "https://invalid", "Omega Speedpasta", false, null, null, null, null,
        )
        // Shares its first value with the previous watch but differs in four places: an empty
        // string instead of null, true for the seventh argument, a null seller, and a longer
        // title.
        Watch(
            20118876L, "IT", "Italy", false, "", "\$8,202", true, false, WatchCondition.Fine,
            AnalyticsData(60, "Omega", "referenzadeltempo"), false, "green", true, CheckoutType.Trusted,
            1625648756L, "https://invalid", ScopeOfDelivery.WithPapers, null,
            "https://invalid", "Omega Speedpasta rolex rolex rolex", false, null, null, null, null,
        )
    }

    /**
     * One phone number appears three times in display form and once as digits only, and a
     * messaging URL reuses those digits, so all of them must be updated together. The language
     * list holds "de" and "en".
     */
    val clientAdvisor = JalnoRa(
        "Jonas Beispiel",
        "",
        "Any questions?",
        "Get in touch",
        "clientadvisor@support.examplewatches.example",
        listOf(
            "General questions about a watch",
            "Trusted Checkout and payment processing",
            "Availability and shipping",
            "Authenticity Guarantee",
            "Price suggestion",
            "Other",
        ),
        "",
        "https://app.dev.examplewatches.example/images/default/private-client-advisor/europe2-full.jpg",
        "Your Personal Shopping Assistant",
        "https://app.dev.examplewatches.example/images/default/private-client-advisor/europe2.jpg",
        listOf("de", "en"),
        "NotepadOverview",
        "+49 123 45678-900",
        "+4912345678900",
        "+49 123 45678-900",
        "https://wa.me/4912345678900",
        "I'd be happy to assist you with your next watch purchase.",
        "https://app.dev.examplewatches.example/images/default/private-client-advisor/europe2.jpg",
    )
}
