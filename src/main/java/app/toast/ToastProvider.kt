package app.toast

/**
 * What the Compose content under a DependencyProvider receives for the app-wide toasts.
 */
interface ToastProvider
