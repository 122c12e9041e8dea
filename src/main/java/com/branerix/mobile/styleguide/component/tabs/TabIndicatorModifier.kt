/*
 * Carries a tab positions state and a selected index into a TabIndicatorNode: h builds a new node
 * holding both, and j copies them onto a given node.
 */
package com.branerix.mobile.styleguide.component.tabs

import indicator.TabIndicatorNode

import k1.Z_2

import z0.Q_2

internal class TabIndicatorModifier(val tabPositionsState: Q_2, val selectedTabIndex: Int) : Z_2<TabIndicatorNode>() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality depends only on these two fields.
        return other is TabIndicatorModifier && this.tabPositionsState == other.tabPositionsState && this.selectedTabIndex == other.selectedTabIndex
    }

    override fun h(): TabIndicatorNode {
        val state = this.tabPositionsState
        return TabIndicatorNode().also { node ->
            node.tabPositionsState = state
            node.selectedTabIndex = selectedTabIndex
        }
    }

    override fun hashCode(): Int {
        val index = this.selectedTabIndex
        // If the state hashes to 1 and the index is 2, this gives ((1*31)+2)*31 = 1023, and adding
        // Boolean.hashCode(false), which is 1237, returns 2260.
        val i = ((this.tabPositionsState.hashCode() * 31) + index) * 31
        // followContentSize is always false
        return java.lang.Boolean.hashCode(false) + i
    }

    override fun j(node: TabIndicatorNode) {
        node.tabPositionsState = this.tabPositionsState
        node.selectedTabIndex = this.selectedTabIndex
    }

    override fun toString(): String {
        return "TabIndicatorModifier(tabPositionsState=" + this.tabPositionsState + ", selectedTabIndex=" + this.selectedTabIndex + ", followContentSize=false)"
    }
}
