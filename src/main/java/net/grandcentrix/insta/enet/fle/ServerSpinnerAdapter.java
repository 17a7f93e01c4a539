/*
 * Spinner adapter listing Server items, starting from an empty list. It uses a prompt layout for
 * the closed spinner and an item layout for the drop-down. getView and getDropDownView both let
 * ArrayAdapter inflate or reuse the row. They then pass it through bindData.
 */
package net.grandcentrix.insta.enet.fle;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.ArrayList;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.R;

class ServerSpinnerAdapter extends ArrayAdapter<Server> {

	@Inject
	ServerSpinnerAdapter(Context context) {
		super(context, R.layout.spinner_hostname_prompt, android.R.id.text1, new ArrayList<>());
		setDropDownViewResource(R.layout.spinner_hostname_item);
	}

	@Override
	public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
		return bindData(position, super.getDropDownView(position, convertView, parent));
	}

	@Override
	@NonNull
	public View getView(int position, View convertView, @NonNull ViewGroup parent) {
		return bindData(position, super.getView(position, convertView, parent));
	}

	private View bindData(int position, View view) {
		TextView textView = ButterKnife.findById(view, android.R.id.text1);
		Server server = getItem(position);

		if (textView != null && server != null) {
			textView.setText(String.format("%s (%s)", server.getAddress(), server.getSerial()));
		}

		return view;
	}
}
