/*
 * Runs a URL call through WsApi on a background thread and discards the outcome; failures are only
 * printed.
 */
package com.obtalin.ravenesslibrarytargetspot.utils;

import android.os.AsyncTask;

public class WrapperCallUrl {

    WsApi wsApi;

    public WrapperCallUrl(WsApi wsApi) {
        this.wsApi = wsApi;
    }

    public void execute(String urlStr) {
        // A new task is needed per call because an AsyncTask instance can execute only once; the
        // thread pool lets calls run in parallel rather than serially.
        new CallUrlTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urlStr);
    }

    private class CallUrlTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... params) {
            try {

                // Only the first parameter is read, so params must not be empty.
                wsApi.callUrl(params[0]);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }

        @Override
        protected void onPostExecute(String result) {

        }
    }

}
