package com.branerix.mobile.feature.mychrono

import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale

/**
 * The rows of the profile languages card: one per two-letter language code, checked while the
 * code is in [selection]; a tap hands the code to [onToggle] and shows the row again.
 */
class LanguageSelectionAdapter(
    private val onToggle: (String) -> Unit,
    private val selection: Set<String>,
) : RecyclerView.Adapter<LanguageSelectionAdapter.LanguageRow>() {
    private val languages: List<String> = Locale.getISOLanguages().toList()

    class LanguageRow(val view: CheckedTextView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageRow =
        LanguageRow(CheckedTextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: LanguageRow, position: Int) {
        val language = languages[position]
        holder.view.text = Locale(language).displayLanguage
        holder.view.isChecked = language in selection
        holder.view.setOnClickListener {
            onToggle(language)
            notifyItemChanged(holder.bindingAdapterPosition)
        }
    }

    override fun getItemCount(): Int = languages.size
}
