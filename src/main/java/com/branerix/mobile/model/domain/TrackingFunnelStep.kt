/*
 * Names analytics funnel steps as dot-separated strings held in gaValue. Fixed steps are constants
 * in the companion, while each FunnelSource builds its scan steps at call time by joining its
 * funnelPrefix and a step name through the private ScanFunnelSteps helper. scanResultStep turns a
 * Certainty into a green, yellow or red suffix, so both sources yield the same step names under
 * their own prefix.
 */
package com.branerix.mobile.model.domain

import com.branerix.mobile.model.api.response.Certainty

/**
 * As a data class, steps with equal gaValue are equal, so a step built at call time matches a
 * constant holding the same string.
 */
data class TrackingFunnelStep(val gaValue: String) {

    companion object {
        val norbeNiaOverview = TrackingFunnelStep("norbenia.overview")
        val norbeNiaSearch = TrackingFunnelStep("norbenia.search")
        val norbeNiaLogin = TrackingFunnelStep("norbenia.login")

        val norbeNiaListings = TrackingFunnelStep("norbenia.listings")
        val norbeNiaSales = TrackingFunnelStep("norbenia.sales")
        /**
         * Sub-steps add another dot segment under their parent name, as in
         * norbenia.sales.emptystate.
         */
        val norbeNiaSalesEmptyState = TrackingFunnelStep("norbenia.sales.emptystate")
        val norbeNiaEmptyState = TrackingFunnelStep("norbenia.emptystate")
        val norbeNiaDetails = TrackingFunnelStep("norbenia.details")
        val normeVioOverview = TrackingFunnelStep("normevio.overview")
        val normeVioAddSearch = TrackingFunnelStep("normevio.addsearch")

        val normeVioAddDetail = TrackingFunnelStep("normevio.adddetail")
        val normeVioAddInformation = TrackingFunnelStep("normevio.addinformation")
        val normeVioEditWatch = TrackingFunnelStep("normevio.editwatch")
        val normeVioWeGotEntry = TrackingFunnelStep("normevio.wegotentry")
        val normeVioEnterImportantData =
            TrackingFunnelStep("normevio.enterimportantdata")

        val normeVioMoreData = TrackingFunnelStep("normevio.moredata")
    }

    /**
     * Each step method builds a new instance per call instead of returning a shared constant.
     */
    interface FunnelSource {
        fun lorsaNexStep(): TrackingFunnelStep
        fun alternativeScanStep(): TrackingFunnelStep
        fun scanResultStep(certainty: Certainty): TrackingFunnelStep
        fun funnelPrefix(): String

        private object ScanFunnelSteps {
            // Step names are "<funnelPrefix>.<name>"
            fun stepWithName(source: FunnelSource, name: String): TrackingFunnelStep {
                return TrackingFunnelStep("${source.funnelPrefix()}.$name")
            }

            /**
             * NorbeNia with Certainty.Medium yields "norbenia.scanresultyellow".
             */
            fun scanResultStep(
                source: FunnelSource,
                certainty: Certainty
            ): TrackingFunnelStep {
                // The when has no else branch, so a new Certainty case will not compile until it
                // is mapped here.
                val stepName = when (certainty) {
                    Certainty.High -> "scanresultgreen"
                    Certainty.Medium -> "scanresultyellow"
                    Certainty.Low -> "scanresultred"
                }
                return stepWithName(source, stepName)
            }
        }

        /**
         * The companion's norbenia constants use the same prefix, so fixed steps and scan steps
         * share one namespace.
         */
        data object NorbeNia : FunnelSource {

            /**
             * Yields "norbenia.lorsanex"; only the prefix differs between sources.
             */
            override fun lorsaNexStep() = ScanFunnelSteps.stepWithName(this, "lorsanex")
            override fun alternativeScanStep() = ScanFunnelSteps.stepWithName(this, "scanalternative")

            /**
             * Prepended to every scan step, giving for example "norbenia.lorsanex".
             */
            override fun funnelPrefix() = "norbenia"
            override fun scanResultStep(certainty: Certainty) =
                ScanFunnelSteps.scanResultStep(this, certainty)
        }

        data object NormeVio : FunnelSource {

            /**
             * Yields "normevio.lorsanex" by the same join as NorbeNia.
             */
            override fun lorsaNexStep() = ScanFunnelSteps.stepWithName(this, "lorsanex")
            override fun alternativeScanStep() =
                ScanFunnelSteps.stepWithName(this, "scanalternative")

            /**
             * Gives "normevio.scanalternative" for alternativeScanStep().
             */
            override fun funnelPrefix() = "normevio"
            /**
             * For example, Certainty.Low gives "normevio.scanresultred".
             */
            override fun scanResultStep(certainty: Certainty) =
                ScanFunnelSteps.scanResultStep(this, certainty)
        }
    }
}
