package app.model.shared

import com.branerix.mobile.model.api.shared.CertifiedStatus

object CertifiedStatusUtil {
    /**
     * True only for PreCertifiedAuthenticity or Certifiable; every other status, and a missing one,
     * gives false.
     */
    @JvmStatic
    fun isCertifiable(certifiedStatus: CertifiedStatus?): Boolean {
        return certifiedStatus == CertifiedStatus.PreCertifiedAuthenticity ||
            certifiedStatus == CertifiedStatus.Certifiable
    }
}
