/*
 * Pages through sell data in a horizontal RecyclerView paired with a DotIndicator. The init block
 * wires the list, its layout manager and the adapter, and setData replaces the adapter's pages,
 * calls d() on it and sets one dot per page.
 */
package com.branerix.mobile.feature.sell.loggedout

import a5.c_2
import a5.d_2

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.branerix.mobile.R
import com.branerix.mobile.controls.DotIndicator

import p7.a_2

import s2.B_2

class SellPager(
    context: Context,
    set: AttributeSet?
) : ConstraintLayout(context, set, 0) {
    internal val list: RecyclerView
    internal val indicator: DotIndicator
    internal val adapter = c_2()

    init {
        a_2.H1(this, R.layout.sell_pager)
        list = findViewById(R.id.list)
        indicator = findViewById(R.id.indicator)

        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false).let { layoutManager ->
            list.layoutManager = layoutManager
            B_2().a(list)
            list.adapter = adapter
            // a5.a_2 receives this pager and the same layout manager that was just installed on
            // the list.
            list.j(a5.a_2(this, layoutManager))
        }
    }

    fun setData(pageDataList: List<d_2>) {
        adapter.v = pageDataList ?: listOf()
        adapter.d()
        // Example: three pages give three dots, and an empty list gives zero.
        indicator.setDotCount(pageDataList.size)
    }
}
