/*
 * Holds the four string variables sent with a phone-number validation GraphQL request; all are
 * final and set only by the constructor.
 */
package com.calsalia.wabi.core.login.graphql;

import app.graphql.GraphQlRequest;

public class RequestPhoneNumberValidationInput extends GraphQlRequest.BaseQueryVariables {
    public final String country;
    public final String number;
    public final String type;
    public final String language;

    public RequestPhoneNumberValidationInput(String country,
                                      String number,
                                      String type,
                                      String language) {
        this.country = country;
        this.number = number;
        this.type = type;
        this.language = language;
    }
}
