package app.callbacks3

/**
 * Whether the voluntary catalog survey was submitted.
 */
interface VoluntaryFeedbackRepository
