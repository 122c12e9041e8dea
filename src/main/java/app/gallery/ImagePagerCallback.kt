package app.gallery

/** Opens the full-screen image pager for a listing at an image index. */
typealias ImagePagerCallback = (Any?, Any?) -> Any?
