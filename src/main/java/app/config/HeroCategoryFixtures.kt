/*
 * Provides a fixed list of seven visitor categories, each pairing a hero image URL and a display
 * name with search parameters. Every entry builds its parameters with
 * SearchParametersBuilder.build and an empty block, so no category configures its search beyond
 * what the builder produces on its own.
 */
package app.config

import com.branerix.mobile.model.api.response.VisitorCategory
import com.branerix.mobile.model.util.SearchParametersBuilder

object HeroCategoryFixtures {

    /**
     * Built once, when the object is first accessed, and the order here is the order callers
     * receive. Each build { } block sets nothing, so all seven categories, including the first,
     * hold whatever the builder returns without configuration. Only the image and the name are
     * specific to each category.
     */
    val categories = listOf(
        VisitorCategory(
            imageUrl = "https://cdn.example/images/heroes/270-dy4arhwyt5zelhsxihd60nyw-Original.jpg",
            name = "Recently added",
            searchParameters = SearchParametersBuilder.build { }
        ),
        VisitorCategory(
            imageUrl = "https://cdn.example/images/heroes/132-hssf6feoc0tpk1rui78yb9b1-Original.jpg",
            name = "Limited Edition Watches",
            searchParameters = SearchParametersBuilder.build { }
        ),
        VisitorCategory(
            imageUrl = "https://cdn.example/images/heroes/147-7sjopjqxsw4xy7u2hcyysqh0-Original.jpg",
            name = "Racing Watches",
            searchParameters = SearchParametersBuilder.build { }
        ),
        VisitorCategory(
            imageUrl = "https://cdn.example/images/heroes/20-y4mql8whyhyyb5wdp9bb7smd-Original.jpg",
            name = "Mechanical Watches",
            searchParameters = SearchParametersBuilder.build { }
        ),
        VisitorCategory(
            imageUrl = "https://cdn.example/images/heroes/31-jzn6qur2qget0zwkp32p4brl-Original.jpg",
            name = "Military Watches",
            searchParameters = SearchParametersBuilder.build { }
        ),
        VisitorCategory(
            imageUrl = "https://cdn.example/images/heroes/42-e795mfjxfyxhhc487zfgxo7f-Original.jpg",
            name = "Chronographs",
            searchParameters = SearchParametersBuilder.build { }
        ),
        VisitorCategory(
            imageUrl = "https://cdn.example/images/heroes/48-yb0g8342f6kntl52oa6zstwx-Original.jpg",
            name = "Affordable Rolex, Omega, Breitling & Co.",
            searchParameters = SearchParametersBuilder.build { }
        ),
    )

}
