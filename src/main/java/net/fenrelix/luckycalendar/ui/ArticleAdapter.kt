/*
 * Lists articles parsed once, at construction, from a string-array resource; each entry is split
 * on "|" into group, title and content. group exposes the first part, so GroupItemDecoration can
 * find where each group starts. Binding shows the title and the content.
 */
package net.fenrelix.luckycalendar.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import net.fenrelix.luckycalendar.R
import net.fenrelix.luckycalendar.databinding.ItemListArticleBinding

/**
 * The articles of R.array.articles, each "group|title|content", in their order: the articles of a
 * group sit together, and GroupItemDecoration puts the group's name above the first one.
 */
class ArticleAdapter(context: Context) : RecyclerView.Adapter<ArticleAdapter.Holder>() {
    /**
     * Example: "Health|Sleep well|Go to bed early" gives [Health, Sleep well, Go to bed early]. A
     * "|" inside the content makes a fourth part that is never shown.
     */
    private val articles = context.resources.getStringArray(R.array.articles).map { it.split("|") }

    fun group(position: Int) = articles[position][0]

    override fun getItemCount() = articles.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemListArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.tvTitle.text = articles[position][1]
        holder.binding.tvContent.text = articles[position][2]
    }

    class Holder(val binding: ItemListArticleBinding) : RecyclerView.ViewHolder(binding.root)
}
