/*
 * Reads and writes single values in one private SharedPreferences file. The typed getter is chosen
 * from a Class token and the typed setter from the value's runtime class. Only String, Boolean,
 * Float, Integer and Long are handled, and callers cast the returned Object.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class PreferenceUtils {

  public static final String PREF_NAME = "PREF_NAME";

  @SuppressWarnings({ "unchecked", "rawtypes" })
  public static Object getPreference(Context context, String key,Class<?> classType) {
    Object result = "";
    try{
      SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
      Log.i("PreferenceUtils","GetSharePreference : " + key + "//" + classType + "//" + sharedPreferences.getAll().get(key));

      if(classType == String.class)
        result = sharedPreferences.getString(key, result+"");
      else if(classType == Boolean.class)
        result = (Object)sharedPreferences.getBoolean(key, false);
      else if(classType == Float.class)
        result = (Object)sharedPreferences.getFloat(key, 0);
      else if(classType == Integer.class)
        result = (Object)sharedPreferences.getInt(key, 0);
      else if(classType == Long.class)
        result = (Object)sharedPreferences.getLong(key, 0);

      return result;

    }catch (Exception e){
      return result;
    }

  }

  @SuppressWarnings({ "unchecked", "rawtypes" })
  public static Object getBooleanPreference(Context context, String key, boolean classType) {
    try {
      SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
      return (Object)sharedPreferences.getBoolean(key, classType);

    }catch (Exception e){
      return "";
    }
  }

  @SuppressWarnings({ "rawtypes", "unchecked" })
  public static void savePreference(Context context, String key, Object data) {

    SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = sharedPreferences.edit();

    Log.i("PreferenceUtils","SaveSharePreference : " + key + "//" + data);

    try{
      // Any other type, or null data whose getClass throws, is skipped without error. commit still
      // runs and blocks until the write finishes.
      Class classType = (Class)data.getClass();
      if(classType == String.class)
        editor.putString(key, (String)data);
      else if(classType == Boolean.class)
        editor.putBoolean(key, (Boolean)data);
      else if(classType == Float.class)
        editor.putFloat(key, (Float)data);
      else if(classType == Integer.class)
        editor.putInt(key, (Integer)data);
      else if(classType == Long.class)
        editor.putLong(key, (Long)data);

    }catch (Exception e){
    }

    editor.commit();
  }


}
