/*
 * CoroutineScope and LaunchScope are both plain names for kotlinx.coroutines' CoroutineScope.
 */
package coroutines

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope

typealias LaunchScope = kotlinx.coroutines.CoroutineScope
