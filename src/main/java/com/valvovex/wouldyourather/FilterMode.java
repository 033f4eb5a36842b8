/*
 * Question filter choices set from the questions menu: any question, safe only, or NSFW only.
 */
package com.valvovex.wouldyourather;

enum FilterMode {
	SHOW_ANY,
	SAFE_ONLY,
	NSFW_ONLY
}
