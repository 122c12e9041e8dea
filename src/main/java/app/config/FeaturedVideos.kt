/*
 * Provides a fixed list of three YouTubeVideo entries, each with an id, a title, a description,
 * three thumbnail sizes, a publish time and a width.
 */
package app.config

import app.youtube.model.YouTubeVideo

/**
 * publishedAt holds epoch milliseconds, and the entries are ordered newest first: 1651237484000 >
 * 1650314231000 > 1649939880000, roughly ten and a half days and then four days apart. Each
 * thumbnail URL embeds its entry's id. The third entry reuses one image URL for all three
 * thumbnail sizes, while the first two point each size at a different image.
 */
val FeaturedVideos = listOf(
    YouTubeVideo(
        id = "R0ecSe0VlwQ",
        title = "3 OVERLOOKED Chronographs & Amazing Watch Knowledge | Watch Hunting with Marco Ferretti",
        description = "3 Overlooked Chronographs and amazing knowledge. Tickwise goes Watch Hunting with Marco Ferretti.  Marco is a DJ, multi-instrumentalist, and watch trader with decades of experience. His personal collection runs deep with complicated watches, especially chronographs. Marco sits down with Tickwise ",
        thumbnailUrl = "https://i.ytimg.com/vi/R0ecSe0VlwQ/hqdefault.jpg",
        thumbnailUrlMax = "https://i.ytimg.com/vi/R0ecSe0VlwQ/maxresdefault.jpg",
        thumbnailUrlMedium = "https://i.ytimg.com/vi/R0ecSe0VlwQ/sddefault.jpg",
        publishedAt = 1651237484000,
        width = 720
    ),
    YouTubeVideo(
        id = "8gm_TczN5GE",
        title = "Omega, Patek Philippe, Panerai & More - STUNNING WATCH COLLECTION by Marco Ferretti",
        description = "We have met Marco Ferretti with his Stunning Watch Collection in New York to talk about watches and his passion for music. Marco is an italian watch collector and a DJ with a passion for Omega, Patek Philippe and many more watch brands. \n\n\uD83D\uDD25What do you think about his collection? What is your favo",
        thumbnailUrl = "https://i.ytimg.com/vi/8gm_TczN5GE/hqdefault.jpg",
        thumbnailUrlMax = "https://i.ytimg.com/vi/8gm_TczN5GE/maxresdefault.jpg",
        thumbnailUrlMedium = "https://i.ytimg.com/vi/8gm_TczN5GE/sddefault.jpg",
        publishedAt = 1650314231000,
        width = 558
    ),
    YouTubeVideo(
        id = "Ojm2WO_00po",
        title = "BULGARI explained in 3 minutes - Short on Time",
        description = "Bulgari explained in 3 minutes. The brand was founded by Greek silversmith Sotirio Bulgari, and has since grown to become the third largest jewelry producer in the world. Sotirio opened his first shop in Rome in 1884, and focused mainly on decorative silver pieces, eventually moving into precious st",
        thumbnailUrl = "https://i.ytimg.com/vi/Ojm2WO_00po/hqdefault.jpg",
        thumbnailUrlMax = "https://i.ytimg.com/vi/Ojm2WO_00po/hqdefault.jpg",
        thumbnailUrlMedium = "https://i.ytimg.com/vi/Ojm2WO_00po/hqdefault.jpg",
        publishedAt = 1649939880000,
        width = 203
    )
)
