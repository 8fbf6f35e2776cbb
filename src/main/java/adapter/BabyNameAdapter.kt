/*
 * Shows each name from the list as a card in a RecyclerView, trims surrounding whitespace, and
 * tints the card from a fixed palette that repeats every nine positions. Each holder keeps its
 * data binding, so binding a row only sets the card color and the title text.
 */
package adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding.CardItemBaseBinding

import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.activity.BabyNameActivity

import androidx.databinding.DataBindingUtil

class BabyNameAdapter(val context: BabyNameActivity, val names: List<String>) : RecyclerView.Adapter<BabyNameAdapter.BabyNameViewHolder>() {
    val colors = arrayOf("#e6194B", "#3cb44b", "#960207", "#4363d8", "#f58231", "#911eb4", "#42d4f4", "#f032e6", "#ffe119"
    )

    inner class BabyNameViewHolder(val binding: CardItemBaseBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BabyNameViewHolder {
        return BabyNameViewHolder(DataBindingUtil.inflate<CardItemBaseBinding>(LayoutInflater.from(context), R.layout.card_item_base, parent, false))
    }

    override fun onBindViewHolder(holder: BabyNameViewHolder, position: Int) {
        // Both branches pick colors[position % 9]. For positions below 9 the modulo is the
        // position itself, and position 10 gives 10 % 9 = 1, the second color.
        val len = colors.size
        if (position < len) {
            holder.binding.cardView.setCardBackgroundColor(Color.parseColor(colors[position]))
        } else {
            holder.binding.cardView.setCardBackgroundColor(Color.parseColor(colors[position % colors.size]))
        }
        holder.binding.titleView.text = names[position].trim()
    }

    override fun getItemCount(): Int {
        return names.size
    }

}
