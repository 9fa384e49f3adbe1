/*
 * Reads a sign-up reply with org.json and wraps its secure token and user id.
 */
package com.belnotra.projector.events.server;

import org.json.JSONObject;

public class ServerSignUpEvent
{

    private static final String API_ID_KEY = "userId";
    private static final String API_TOKEN_KEY = "secure_token";
    private String secureToken;
    private String userId;

    public ServerSignUpEvent(String secureToken, String userId)
    {
        this.secureToken = secureToken;
        this.userId = userId;
    }

    /**
     * Returns an event only when result is the string 1 and both secure_token and userId are
     * present. A parse failure or a missing key is caught and printed and the method returns null,
     * so callers have to check for null.
     */
    public static ServerSignUpEvent parseSignUpJson(String json)
    {
        JSONObject jsonObject;
        try
        {
            jsonObject = new JSONObject(json);
            if(jsonObject.getString("result").equals("1"))
              return new ServerSignUpEvent(jsonObject.getString("secure_token"), jsonObject.getString("userId"));
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        return null;
    }

    public String getSecureToken()
    {
        return secureToken;
    }

    public String getUserId()
    {
        return userId;
    }
}
