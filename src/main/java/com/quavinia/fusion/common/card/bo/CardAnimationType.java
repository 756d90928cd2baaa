package com.quavinia.fusion.common.card.bo;

import androidx.annotation.AnimRes;

import com.quavinia.fusion.R;

/**
 * Each constant gives the enter and exit animations for showing a card, then for hiding it. The
 * hide pair runs in the opposite direction.
 */
public enum CardAnimationType {

	ABOVE(
			R.anim.slide_in_down,
			R.anim.slide_out_down,
			R.anim.slide_in_up,
			R.anim.slide_out_up
	),
	BELOW(
			R.anim.slide_in_up,
			R.anim.slide_out_up,
			R.anim.slide_in_down,
			R.anim.slide_out_down
	),
	RIGHT(
			R.anim.fragment_enter_slide_right,
			R.anim.fragment_exit_slide_right,
			R.anim.fragment_enter_slide_left,
			R.anim.fragment_exit_slide_left
	),
	LEFT(
			R.anim.fragment_enter_slide_left,
			R.anim.fragment_exit_slide_left,
			R.anim.fragment_enter_slide_right,
			R.anim.fragment_exit_slide_right
	);

	@AnimRes
	public final int enterAnimStart;
	@AnimRes
	public final int exitAnimStart;
	@AnimRes
	public final int enterAnimStop;
	@AnimRes
	public final int exitAnimStop;

	/**
	 * The "Create" parameters fill the "Start" fields.
	 */
	CardAnimationType(
			@AnimRes final int enterAnimCreate,
			@AnimRes final int exitAnimCreate,
			@AnimRes final int enterAnimStop,
			@AnimRes final int exitAnimStop
	) {
		this.enterAnimStart = enterAnimCreate;
		this.exitAnimStart = exitAnimCreate;
		this.enterAnimStop = enterAnimStop;
		this.exitAnimStop = exitAnimStop;
	}
}
