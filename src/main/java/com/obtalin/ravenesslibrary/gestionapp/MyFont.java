/*
 * Supplies the platform's default regular and bold typefaces.
 */
package com.obtalin.ravenesslibrary.gestionapp;

import android.graphics.Typeface;

public class MyFont
{
    public Typeface getDefautRegular()
    {
        return Typeface.DEFAULT;
    }


    public Typeface getDefautBold()
    {
        return Typeface.DEFAULT_BOLD;
    }
}
