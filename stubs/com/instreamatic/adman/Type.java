// Stand-in for the Instreamatic ad SDK (not served): the kinds of ad asked for.
package com.instreamatic.adman;

public enum Type
{
    ANY, VOICE
}
