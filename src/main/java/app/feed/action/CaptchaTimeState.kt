/*
 * Notification action that carries a captcha time string and prints it under a short Captcha
 * label.
 */
package app.feed.action

data class CaptchaTimeState(
    val captchaTime: String,
) : NotificationAction {
    override fun toString(): String = "Captcha(captchaTime=$captchaTime)"
}
