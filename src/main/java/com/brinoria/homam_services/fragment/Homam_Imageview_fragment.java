/*
 * Fragment that shows one image. It reads the URL from its "images" argument when its view is
 * created and loads it with Glide. A placeholder is shown while the image loads, and results are
 * disk-cached.
 */
package com.brinoria.homam_services.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brinoria.homam_services.R;

public final class Homam_Imageview_fragment extends Fragment {
	private String service = "";
	private String image = "";
	public ImageView imageView;

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		@NonNull
		View view = inflater.inflate(R.layout.homam_fragment_imageview_fragment, container, false);
		imageView = view.findViewById(R.id.image);
		// requireArguments throws if the fragment was created without a Bundle, so callers must
		// set arguments before the fragment is attached.
		Bundle arguments1=requireArguments();
		// String.valueOf turns a missing "images" key into the text "null" rather than a null
		// reference, and that text is what Glide is asked to load.
		image=String.valueOf(arguments1.getString("images"));
		// DiskCacheStrategy.ALL keeps both the downloaded data and the decoded result on disk, so
		// the same URL can be shown again without another fetch.
		Glide.with(this).load(image).placeholder(R.drawable.homam_languageletter).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
		return view;
	}

	public final ImageView getImageView() {
		return imageView;
	}

	public final String getImage() {
		return image;
	}

	public final String getService() {
		return service;
	}

	/**
	 * Setting this after onCreateView does not reload the view. A later onCreateView overwrites it
	 * from the arguments.
	 */
	public final void setImage(String image) {
		this.image = image;
	}

	public final void setImageView(ImageView imageView) {
		this.imageView = imageView;
	}

	public final void setService(String service) {
		this.service = service;
	}
}
