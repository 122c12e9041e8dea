/*
 * Shortens ActivityResultContract to ActivityContract, with input and output types unchanged.
 */
package contract

import androidx.activity.result.contract.ActivityResultContract

typealias ActivityContract<I, O> = ActivityResultContract<I, O>
