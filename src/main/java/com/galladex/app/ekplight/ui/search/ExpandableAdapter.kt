/*
 * Base RecyclerView adapter that shows at most two items until expanded; subclasses supply the
 * view holders, and both submit and toExpand redraw the whole list.
 */
package com.galladex.app.ekplight.ui.search

import androidx.recyclerview.widget.RecyclerView

abstract class ExpandableAdapter<Item,VH: RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    var dataList = mutableListOf<Item>()
    var isExpanded: Boolean = false

    /**
     * When collapsed the count is min(size, 2): five items show two and one item shows one. When
     * expanded, every item is shown.
     */
    override fun getItemCount(): Int {
       return if(isExpanded){
           dataList.size
        } else {
               if (dataList.size < COLLAPSED_COUNT_OF_ITEMS) {
                   dataList.size
               }else {
                   COLLAPSED_COUNT_OF_ITEMS
               }

           }
        }

    open fun submit(list: List<Item>){
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    open fun toExpand(expand: Boolean){
        isExpanded = expand
        notifyDataSetChanged()
    }

    open fun checkExpanded(): Boolean {
        return isExpanded
    }

    companion object{
        private const val  COLLAPSED_COUNT_OF_ITEMS = 2
    }

}
