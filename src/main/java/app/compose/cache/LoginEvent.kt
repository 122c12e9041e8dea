package app.compose.cache

/** What the login form tells its controller once a submission is handled. */
interface LoginEvent

/** The login went through: the controller moves on from the login screen. */
enum class NavigationStack : LoginEvent {
    login,
}
