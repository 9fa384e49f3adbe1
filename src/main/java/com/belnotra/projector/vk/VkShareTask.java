package com.belnotra.projector.vk;

import android.os.AsyncTask;

import com.common.logging.Logger;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Runs the request off the main thread, then on the main thread posts the video to the wall only
 * when the result is HTTP 200.
 */
class VkShareTask extends AsyncTask<String, Void, Integer> {
    final VkShareController controller;
    String targetId, ownerId, videoId, targetType;

    VkShareTask(VkShareController controller) {
        this.controller = controller;
    }

    /**
     * params must hold five values in this order: URL, owner id, video id, target id, target type. Fewer
     * values throw inside the try and give -1.
     */
    protected Integer request(String... params) {
        URL url;
        Integer res = -1;
        HttpURLConnection urlConnection = null;
        try {
            url = new URL(params[0]);
            ownerId = params[1];
            videoId = params[2];
            targetId = params[3];
            targetType = params[4];
            Logger.debug("URL async" + url.toString());
            urlConnection = (HttpURLConnection) url
                    .openConnection();

            // This call performs the request. Any exception leaves res at -1.
            res = urlConnection.getResponseCode();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (urlConnection != null) {
                try {
                    urlConnection.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                    // a failed disconnect counts as a failed request
                    return -1;
                }
            }
        }
        return res;
    }

    protected void handleResponse(Integer result) {
        Logger.info("RESPONSE " + result);
        if (result == 200) {
            // These fields were set in request(). A targetType of "user", in any case, passes
            // true.
            controller.postVideoToWall(targetId, ownerId, videoId, targetType.equalsIgnoreCase("user"));
        }
    }

    @Override
    protected Integer doInBackground(String... params) {
        return request(params);
    }

    @Override
    protected void onPostExecute(Integer integer) {
        handleResponse(integer);
    }


}
