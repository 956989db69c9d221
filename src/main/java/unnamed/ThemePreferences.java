/*
 * Process-wide wrapper over the default SharedPreferences, created lazily with double-checked
 * locking. It exposes int and boolean reads, int writes and raw editor access, and PrefKeys holds
 * the key strings. Only the Context passed on the first getInstance call is used.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class ThemePreferences 
{
	private static ThemePreferences instance;
	private SharedPreferences preferences;

	public static class PrefKeys
	{
		public static String THEME = "Theme";
		public static String REMOVE_ADS = "Remove_Ads";
		public static String HOME_VIEW = "Home_View"; 
		public static String SORT_TYPE = "Sort_Type";
		public static String SORT_ORDER = "Sort_Order";
		public static String VIDEO_SPEED =  "Video_speed";
		public static String NAVIGATION_BAR = "Navigation_bar";
		public static String NAVIGATION_BAR_COLOR = "Navigation_bar_color";
		public static String FULLSCREEN_MODE = "FullScreen_Mode";
		public static String RESUME_MODE = "Resume_Mode";

	}
	
	private ThemePreferences(Context context)
	{
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
	}
	
	public static ThemePreferences getInstance(Context context)
	{
		if(instance == null)
		{
			synchronized (ThemePreferences.class) 
			{
				if(instance == null)
				{
					instance = new ThemePreferences(context);
				}
			}
		}
		
		return instance;
	}
	
	
	public SharedPreferences.Editor getEditor()
	{
		// Each call returns a new Editor, so changes must be committed or applied on that same
		// editor.
		return preferences.edit();
	}
	public void saveInt(String key, int value)
	{
		// commit writes synchronously and blocks until the value is stored.
		getEditor().putInt(key, value).commit();
	}
	public int getInt(String key, int defaultValue)
	{
		return preferences.getInt(key, defaultValue);
	}

	public boolean getBoolean(String key, boolean defaultValue) {
		return preferences.getBoolean(key,defaultValue);
	}
}
