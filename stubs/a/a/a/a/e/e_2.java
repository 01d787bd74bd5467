// Stand-in for the obfuscated zoomable image view library (view tap listener a.a.a.a.e.e_2), called members only.
package a.a.a.a.e;

import android.view.View;

public interface e_2 {
	/** A tap on the view outside the picture; x and y are view pixels. */
	void a(View view, float x, float y);
}
