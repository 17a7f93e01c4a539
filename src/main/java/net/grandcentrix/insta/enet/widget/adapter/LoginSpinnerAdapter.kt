package net.grandcentrix.insta.enet.widget.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import net.grandcentrix.insta.enet.R
import net.grandcentrix.insta.enet.fle.Server

/** Adapter that is used to display the spinner items for the known servers plus an additional 'enter manual ip' item.
 */
class LoginSpinnerAdapter(private val mContext: Context) : BaseAdapter() {

    private val mManualText = mContext.resources.getString(R.string.fle_login_input_manual_ip).toUpperCase()
    private val mTextColorManual = mContext.resources.getColor(R.color.heading)
    private val mTextColorIp = mContext.resources.getColor(R.color.white)

    /**
     * Replacing this array does not refresh the spinner by itself; the count always follows its
     * size plus one.
     */
    var items = arrayOf<Server>()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled row is reused as is and only its text and color are rewritten, so both
        // branches must set both.
        val recyclableView = convertView ?: LayoutInflater.from(mContext).inflate(R.layout.spinner_hostname_item, null)
        val textView = recyclableView.findViewById<TextView>(android.R.id.text1)

        // Position items.size is one past the last server and stands for the extra manual entry
        // that getCount adds.
        if (position == items.size) {
            // 'enter manual ip' item
            textView.text = mManualText
            textView.setTextColor(mTextColorManual)
        } else {
            val item = items[position]

            textView.setTextColor(mTextColorIp)
            textView.text = String.format("%s (%s)", item.address, item.serial)
        }

        return recyclableView
    }

    override fun getItem(position: Int): Any {
        // Only server positions are accepted; asking for the manual entry at items.size fails
        // here, as does any negative position.
        require(position in 0..items.size - 1)
        return items[position]
    }

    override fun getCount(): Int {
        // The last entry belongs to the additional 'enter manual ip' item, so we return the item count + 1 here.
        return this.items.size + 1
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
