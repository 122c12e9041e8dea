/*
 * Adds nothing over ReportableActionBase and acts only as a type.
 */
package app.feed.action;

public interface ReportableAction extends ReportableActionBase {}
