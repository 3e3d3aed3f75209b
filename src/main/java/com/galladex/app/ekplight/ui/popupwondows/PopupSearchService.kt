package com.galladex.app.ekplight.ui.popupwondows

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galladex.app.ekplight.R
import com.galladex.app.ekplight.data.services.repository.model.ServiceData
import com.galladex.app.ekplight.databinding.PopupFindAddServicesLayoutBinding
import com.galladex.app.ekplight.databinding.ServiceResultItemBinding
import com.galladex.app.ekplight.ui.EventUI
import com.galladex.app.ekplight.ui.MainViewModel
import com.galladex.app.ekplight.ui.utils.toGoneByCondition
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The popup of the bar's empty slot: typing filters the local services (EventUI.FindServices),
 * a tap on one adds it to the bar (EventUI.AddServiceToNavBar) and closes the popup.
 */
class PopupSearchService(private val rootView: View, private val viewModel: MainViewModel) {
    private var popup: PopupWindow? = null
    private var collectJob: Job? = null

    fun showNewPopup(anchor: View) {
        popup?.dismiss()
        val binding = PopupFindAddServicesLayoutBinding.inflate(LayoutInflater.from(rootView.context))
        val window = PopupWindow(
            binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        val adapter = ServicesAdapter { service ->
            viewModel.onEvent(EventUI.AddServiceToNavBar(service))
            window.dismiss()
        }
        binding.recyclerViewServices.layoutManager = LinearLayoutManager(rootView.context)
        binding.recyclerViewServices.adapter = adapter
        binding.searchViewServices.doAfterTextChanged {
            viewModel.onEvent(EventUI.FindServices(it?.toString() ?: ""))
        }
        collectJob?.cancel()
        collectJob = rootView.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            viewModel.foundServices.collect { services ->
                adapter.submit(services)
                binding.textViewEmptySearchResult.toGoneByCondition(services.isNotEmpty())
            }
        }
        window.setOnDismissListener { collectJob?.cancel() }
        // Every local service is listed until the user types.
        viewModel.onEvent(EventUI.FindServices(""))
        window.showAtLocation(anchor, Gravity.BOTTOM, 0, 0)
        popup = window
    }

    private class ServicesAdapter(
        private val onClick: (ServiceData) -> Unit
    ) : RecyclerView.Adapter<ServicesAdapter.Holder>() {
        private val services = mutableListOf<ServiceData>()

        class Holder(val binding: ServiceResultItemBinding) : RecyclerView.ViewHolder(binding.root)

        @SuppressLint("NotifyDataSetChanged")
        fun submit(list: List<ServiceData>) {
            services.clear()
            services.addAll(list)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ServiceResultItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = services.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val service = services[position]
            with(holder.binding) {
                textServiceName.text = service.name
                imageIsFixedService.toGoneByCondition(!service.fixed)
                Glide.with(root).load(service.urlIcon).placeholder(R.drawable.cube_default).into(imageServiceIcon)
                root.setOnClickListener { onClick(service) }
            }
        }
    }
}
