package app.search.tracking
