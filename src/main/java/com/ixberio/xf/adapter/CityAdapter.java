/*
 * Renders each string of an ArrayAdapter as the text of a button in the given row layout, reusing
 * a passed-in row when there is one. A button tap hands the string and its position to an optional
 * listener. With no listener set, taps do nothing.
 */
package com.ixberio.xf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ixberio.xf.R;

import java.util.List;

public class CityAdapter extends ArrayAdapter<String>{
	private int res;

	public CityAdapter(Context context, int resource, List<String> objects) {
		super(context, resource, objects);
		// Kept so getView can inflate the layout the superclass was given; that layout must have a
		// LinearLayout root holding a Button with id tv_city.
		res = resource;
	}

	private heandOnClickListener heandOnClickListener;

	public void setHeandOnClickListener(CityAdapter.heandOnClickListener heandOnClickListener) {
		this.heandOnClickListener = heandOnClickListener;
	}


	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		LinearLayout linearLayout;
		if (convertView == null) {
			linearLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(res, null);
		} else {
			linearLayout = (LinearLayout) convertView;
		}
		Button btn = (Button) linearLayout.findViewById(R.id.tv_city);

		btn.setText(getItem(position));

		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (heandOnClickListener == null) {
					return;
				}
				heandOnClickListener.updateGetItem(getItem(position),position);

			}
		});
		return linearLayout;
	}
	public interface	heandOnClickListener{
		public void updateGetItem(String type, int position);
	}

}
