@file:JvmName("CertifiedStatusUtil")

package app.model.shared

import com.branerix.mobile.model.api.shared.CertifiedStatus

/**
 * True only for PreCertifiedAuthenticity or Certifiable; every other status gives false.
 */
fun isCertifiable(certifiedStatus: CertifiedStatus): Boolean {
    return certifiedStatus == CertifiedStatus.PreCertifiedAuthenticity ||
        certifiedStatus == CertifiedStatus.Certifiable
}
