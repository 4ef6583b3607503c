/*
 * Holds a radio's name and stream URL; toString gives the name that list rows show.
 */
package com.jalretor.radiolib.objet;

public class UneRadio
{
    public String name;
    public String url;


    public UneRadio(String name, String url)
    {
        this.name = name;
        this.url = url;
    }


    @Override
    public String toString()
    {
        return name;
    }
}
