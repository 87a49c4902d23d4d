/*
 * Wraps one typed input object as a GraphQL variable named input. It declares the variable from
 * the input's type, maps the parameter input to $input, and forwards the access token into the
 * wrapped object.
 */
package app.graphql;

import android.content.ContentValues;

public class InputVariable<T extends GraphQlRequest.BaseQueryVariables> implements QueryVariables {
    @com.google.gson.annotations.SerializedName("input")//the serialized name must be the same as the input variable name
    public final T input;

    public InputVariable(T input) {
        this.input = input;
    }

    @Override
    public String getVariableDefinition() {
        // For example, if input.getType() returns "Foo", this yields "$input:Foo!", which declares
        // a non-null variable of that type.
        return new StringBuilder("$input:")
                .append(input.getType())
                .append("!")
                .toString();
    }

    @Override
    public ContentValues getVariableParameters() {
        ContentValues values = new ContentValues();
        values.put("input", "$input");
        return values;
    }

    @Override
    public void setAccessToken(String accessToken) {
        input.setAccessToken(accessToken);
    }
}
