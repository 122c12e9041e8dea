package support.action

/**
 * An action of the support contact: call a phone number or open the contact page.
 */
interface SupportAction
