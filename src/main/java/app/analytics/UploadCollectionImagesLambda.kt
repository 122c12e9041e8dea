/*
 * Runs the single-image upload on the given ImageApi through NormeVioHelpers.runInScope, using a
 * ConstantDelayRetry policy.
 */
package app.analytics

import app.api.ImageApi
import com.branerix.mobile.model.domain.FileData
import app.flow.ConstantDelayRetry
import app.ui.normevio.NormeVioHelpers

/**
 * Runs [UploadCollectionImageLambda] for the provided [FileData] through [NormeVioHelpers.runInScope].
 */
public class UploadCollectionImagesLambda(private val request: FileData) : suspend (ImageApi) -> Any? {

    public override suspend operator fun invoke(api: ImageApi): Any? =
        with(NormeVioHelpers) {
            // runInScope is reached through with(NormeVioHelpers). Each invocation builds a new
            // UploadCollectionImageLambda, and the retry policy uses ConstantDelayRetry's default
            // settings.
            api.runInScope(
                policy = ConstantDelayRetry(),
                block = UploadCollectionImageLambda(request),
            )
        }
}
