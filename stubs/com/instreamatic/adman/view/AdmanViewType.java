// Stand-in for the Instreamatic ad SDK (not served): the parts of an ad's view.
package com.instreamatic.adman.view;

public enum AdmanViewType
{
    CLOSE
}
