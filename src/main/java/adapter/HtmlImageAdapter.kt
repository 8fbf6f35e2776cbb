package adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding.WebViewBaseBinding

import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.activity.ImageMonthViewActivity

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

class HtmlImageAdapter(val context: ImageMonthViewActivity, val urls: Array<String?>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return urls.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each url is wrapped in a small HTML page where the image fills the width and 85% of the
        // height. A null url is written in as the text "null".
        val webString: String = "<html> <body>" +
                "<img style='width:100%;height:85%;' src='" + urls[position] + "'/> </body></html>"
        val binding: WebViewBaseBinding = (holder as HtmlImageViewHolder).binding
        binding.setUrl(webString)
        // Run the pending bindings right away
        if (binding.i) {
            binding.L()
        } else if (binding.I()) {
            binding.i = true
            binding.H()
            binding.i = false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: WebViewBaseBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.web_view_base, parent, false) as WebViewBaseBinding
        return HtmlImageViewHolder(binding)
    }

    inner class HtmlImageViewHolder(val binding: WebViewBaseBinding) : RecyclerView.ViewHolder(binding.root)
}
