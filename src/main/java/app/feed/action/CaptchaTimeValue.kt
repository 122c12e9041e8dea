/*
 * Reportable action that carries a captcha time string; toString prints it as
 * Captcha(captchaTime=...).
 */
package app.feed.action

data class CaptchaTimeValue(
    val captchaTime: String,
) : ReportableAction {
    override fun toString(): String = "Captcha(captchaTime=$captchaTime)"
}
