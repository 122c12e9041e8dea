package com.branerix.mobile.model.domain

/**
 * The activity's lifecycle event as last reported to RootController; Uninitialized before the first.
 */
enum class ResumeState {
    Uninitialized,
    Created,
    Started,
    Resumed,
    Paused,
    Stopped,
    Destroyed,
}
