/*
 * Groups settings as public mutable fields with no accessors; a new holder starts with empty
 * strings, zeros and false, so no field is null until it is assigned.
 */
package app.settings;

public final class SettingsHolder implements Cloneable {

	public String textC   = "";
	public String textD   = "";
	public String textF   = "";
	public String textG   = "";
	public String textP   = "";
	public String textU   = "";
	public String textI   = "";
	public String textJ   = "";
	public String textK   = "";
	public int numberL  = 0;
	public String textM       = "";
	public long numberN      = 0;
	public int numberO  = 0;
	public boolean flagP   = false;
	public String textQ  = "";

	public String textR     = "";
	public String textS = "";
	public long   numberT = 0;
	public int    numberU = 0;
}
