/*
 * Full-width dialog anchored to the bottom that shows a grid of theme swatches, reports the tapped
 * theme's style id to a listener, then closes. The constructor inflates the layout and reads the
 * fullscreen flag and the stored theme id from the activity's data manager. It then builds the
 * fixed swatch list and hands it to an inner BaseAdapter. Each ColorItem carries a label, a
 * resolved colour int, its colour resource and the theme style it stands for, plus a selected flag
 * that marks the saved theme with a check image. The dialog never writes the preference itself;
 * saving the choice is left to the listener.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.pelledex.videoplayer.view.RCorLayout;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerDialog extends Dialog 
{
	/**
	 * May be null; the click handler checks it before calling.
	 */
	OnColorSelectedListener listener;
	private ToolbarActivity activity;
	/**
	 * Used when no theme has been stored yet; the constructor overwrites it with the saved value.
	 */
	int selectedThemeId = R.style.AppTheme;
	
	
	public interface OnColorSelectedListener
	{
		/**
		 * Receives the chosen theme's style resource id from getThemeId(), not a colour value.
		 */
		public void onColorSelected(int themeId);
	}
	
		
	/**
	 * Non-static inner class, so each item holds a reference to its dialog.
	 */
	public class ColorItem
	{
		String label;
		int color;
		int colorRes;
		/**
		 * Boxed Boolean that getView unboxes, so it must not be null; buildColorList always passes
		 * the result of an id comparison.
		 */
		Boolean selected;
		int themeId;
		
		ColorItem(String label, int color, int colorRes, int themeId, Boolean selected)
		{
			this.label = label;
			this.color = color;
			this.colorRes = colorRes;
			this.themeId = themeId;
			this.selected = selected;
		}

		public int getThemeId() {
			return themeId;
		}

		public String getLabel() {
			return label;
		}

		public int getColor() {
			return color;
		}

		public void setSelected(Boolean selected) {
			this.selected = selected;
		}
		
		
	}
	
	public ColorPickerDialog(ToolbarActivity context, int theme, OnColorSelectedListener listener) 
	{
		// The theme argument is the dialog's own style resource passed to Dialog, not one of the
		// app themes offered in the grid.
		super(context, theme);
		
		this.activity = context;
		this.listener = listener;
		
		// Inflated with no parent, so the root's XML layout params are ignored; the window sizing
		// below sets the size instead.
		View mainView = getLayoutInflater().inflate(R.layout.dialog_color_picker, null);
		setContentView(mainView);
		
		
		// getWindow can return null, in which case the full-width, bottom-anchored sizing is
		// skipped.
		if(getWindow() != null)
		{
			getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			getWindow().setGravity(Gravity.BOTTOM);
		} 
		
		Boolean fullScreenMode = context.app.dataManager.getBoolean(ThemePreferences.PrefKeys.FULLSCREEN_MODE, false);
		
		// In fullscreen mode the viewDirectly view is shown; otherwise GONE removes it from
		// layout.
		if(fullScreenMode)
		{
		mainView.findViewById(R.id.viewDirectly).setVisibility(View.VISIBLE);
		}else
			mainView.findViewById(R.id.viewDirectly).setVisibility(View.GONE);
		
		// Must run before buildColorList, because every item's selected flag is computed from
		// selectedThemeId.
		selectedThemeId = context.app.dataManager.getInt(ThemePreferences.PrefKeys.THEME , selectedThemeId);
		
		GridView colorGridView = mainView.findViewById(R.id.grid_colors);
		// The list is built once per dialog, so a theme saved while the dialog is open does not
		// move the check mark.
		List<ColorItem> items = buildColorList();
		colorGridView.setAdapter(new ColorAdapter(context, items));
	
	}
	
	/**
	 * Returns the 21 swatches in display order. An item is marked selected when its style id
	 * equals selectedThemeId. If the stored id matches no entry, none is marked.
	 */
	private List<ColorItem> buildColorList()
	{
		List<ColorItem> items = new ArrayList<>();

		// ContextCompat.getColor resolves the resource to an ARGB int now, so the adapter paints
		// the swatch without another lookup.
		ColorItem item = new ColorItem("Light Red",ContextCompat.getColor(activity, R.color.lightRed), R.color.lightRed, R.style.AppThemeLightRed, (R.style.AppThemeLightRed == selectedThemeId));
		items.add(item);
		
		item = new ColorItem("Danger Red", ContextCompat.getColor(activity, R.color.dangerRed), R.color.dangerRed, R.style.AppThemeDangerRed, (R.style.AppThemeDangerRed == selectedThemeId));
		items.add(item);

		// This swatch maps to the base AppTheme, the same id selectedThemeId starts with, so it is
		// the one marked when nothing has been saved.
		item = new ColorItem("Sweet Pink", ContextCompat.getColor(activity, R.color.sweetPink), R.color.sweetPink, R.style.AppTheme, (R.style.AppTheme == selectedThemeId));
		items.add(item);

		item = new ColorItem("Purple Grapes", ContextCompat.getColor(activity, R.color.purpleGrapes), R.color.purpleGrapes, R.style.AppThemePurpleGrapes, (R.style.AppThemePurpleGrapes == selectedThemeId));
		items.add(item);

		item = new ColorItem("Deep Purple", ContextCompat.getColor(activity, R.color.deepPurple), R.color.deepPurple, R.style.AppThemeDeepPurple, (R.style.AppThemeDeepPurple == selectedThemeId));
		items.add(item);

		item = new ColorItem("Fashion Blue", ContextCompat.getColor(activity, R.color.fashionBlue), R.color.fashionBlue, R.style.AppThemeFashionBlue, (R.style.AppThemeFashionBlue == selectedThemeId));
		items.add(item);
		
		item = new ColorItem("Sky Blue", ContextCompat.getColor(activity, R.color.skyBlue), R.color.skyBlue, R.style.AppThemeSkyBlue, (R.style.AppThemeSkyBlue == selectedThemeId));
		items.add(item);

		item = new ColorItem("Light Blue", ContextCompat.getColor(activity, R.color.lightBlue), R.color.lightBlue, R.style.AppThemeLightBlue, (R.style.AppThemeLightBlue == selectedThemeId));
		items.add(item);

		item = new ColorItem("Cyan", ContextCompat.getColor(activity, R.color.cyan), R.color.cyan, R.style.AppThemeCyan, (R.style.AppThemeCyan == selectedThemeId));
		items.add(item);

		item = new ColorItem("Lake Teal", ContextCompat.getColor(activity, R.color.lakeTeal), R.color.lakeTeal, R.style.AppThemeLakeTeal, (R.style.AppThemeLakeTeal == selectedThemeId));
		items.add(item);

		item = new ColorItem("Default Green", ContextCompat.getColor(activity, R.color.defaultGreen), R.color.defaultGreen, R.style.AppThemeDefaultGreen, (R.style.AppThemeDefaultGreen == selectedThemeId));
		items.add(item);
		
		item = new ColorItem("Green Apple", ContextCompat.getColor(activity, R.color.greenApple), R.color.greenApple, R.style.AppThemeGreenApple, (R.style.AppThemeGreenApple == selectedThemeId));
		items.add(item);

		item = new ColorItem("Lime", ContextCompat.getColor(activity, R.color.lime), R.color.lime, R.style.AppThemeLime, (R.style.AppThemeLime == selectedThemeId));
		items.add(item);

		item = new ColorItem("Yellow", ContextCompat.getColor(activity, R.color.yellow), R.color.yellow, R.style.AppThemeYellow, (R.style.AppThemeYellow == selectedThemeId));
		items.add(item);

		item = new ColorItem("Amber", ContextCompat.getColor(activity, R.color.amber), R.color.amber, R.style.AppThemeAmber, (R.style.AppThemeAmber == selectedThemeId));
		items.add(item);

		item = new ColorItem("Fiery Orange", ContextCompat.getColor(activity, R.color.fieryOrange), R.color.fieryOrange, R.style.AppThemeFieryOrange, (R.style.AppThemeFieryOrange == selectedThemeId));
		items.add(item);

		item = new ColorItem("Deep Orange", ContextCompat.getColor(activity, R.color.deepOrange), R.color.deepOrange, R.style.AppThemeDeepOrange, (R.style.AppThemeDeepOrange == selectedThemeId));
		items.add(item);

		item = new ColorItem("Brown", ContextCompat.getColor(activity, R.color.brown), R.color.brown, R.style.AppThemeBrown, (R.style.AppThemeBrown == selectedThemeId));
		items.add(item);

		item = new ColorItem("Grey", ContextCompat.getColor(activity, R.color.grey), R.color.grey, R.style.AppThemeGrey, (R.style.AppThemeGrey == selectedThemeId));
		items.add(item);

		item = new ColorItem("Blue Grey", ContextCompat.getColor(activity, R.color.blueGrey), R.color.blueGrey, R.style.AppThemeBlueGrey, (R.style.AppThemeBlueGrey == selectedThemeId));
		items.add(item);

		item = new ColorItem("Black", ContextCompat.getColor(activity, R.color.black), R.color.black, R.style.AppThemeBlack, (R.style.AppThemeBlack == selectedThemeId));
		items.add(item);

		
		return items;
	}
	
	
	/**
	 * Adapter over the item list built in the constructor; getView binds one swatch per grid cell
	 * and attaches the click that reports the choice and closes the dialog.
	 */
	class ColorAdapter extends BaseAdapter
	{
		private Context context;
		List<ColorItem> items;
		
		
		ColorAdapter(Context context, List<ColorItem> items)
		{
			this.context = context;
			this.items = items;
		}
		
		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Every position reports id 0, and nothing in this dialog looks items up by id.
			return 0;
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) 
		{
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			
			// Recycled cells are reused as they are. Colour, check visibility, label and click
			// listener are all set again below, so nothing from the previous item survives.
			if(view == null)
			{
				// Inflated with no parent, so the item layout's root layout params are dropped.
				view = inflater.inflate(R.layout.item_color, null);
			}
			 
			final ColorItem item = items.get(position);
			RCorLayout imgColor = view.findViewById(R.id.imgColor);
			AppCompatImageView imgSelect = view.findViewById(R.id.imgSelected);
			TextView txtColorName = view.findViewById(R.id.txtColorName);
			View colorLay = view.findViewById(R.id.lay_color);
			
			imgColor.setBackgroundColor(item.getColor());
			// Only the swatch of the saved theme shows the check image.
			imgSelect.setVisibility(item.selected ? View.VISIBLE : View.GONE);
			txtColorName.setText(item.getLabel());

			colorLay.setOnClickListener(new View.OnClickListener() 
			{
				
				@Override
				public void onClick(View v) 
				{
					// Clears every flag. The dialog closes right after, so the marks are only
					// rebuilt from selectedThemeId the next time a dialog is constructed.
					for(ColorItem colorItem : items)
					{
						colorItem.setSelected(false);
					}
					
					if(listener != null)
					{
						// Sends the style id, not the colour; for example, tapping Sweet Pink
						// sends R.style.AppTheme.
						listener.onColorSelected(item.getThemeId());
					}
					
					// Dismisses even when there is no listener, so a tap always closes the dialog.
					dismiss();
				}
			});
			
			
			return view;
		}
		
		
	}

	
	
}
