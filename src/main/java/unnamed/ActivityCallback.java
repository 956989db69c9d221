/*
 * Single-method callback interface whose implementers receive a ToolbarActivity through
 * onActivityReady.
 */
package unnamed;

public interface ActivityCallback 
{
	public void onActivityReady(ToolbarActivity activity);
}
