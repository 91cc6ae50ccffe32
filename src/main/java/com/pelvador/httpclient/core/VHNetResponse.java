/*
 * Holds the outcome of one request (body text, HTTP status and error message), built through
 * Builder as a view over its fields.
 */
package com.pelvador.httpclient.core;

public interface VHNetResponse {

    String getResult();

    int getResponseCode();

    String getErrorMessage();

    boolean isOk();

    class Builder{
        String result;
        /**
         * Defaults to 0 when setResponseCode is never called, as on the async failure path.
         */
        int code;
        String errorMsg;

        public Builder setResult(String result){
            this.result = result;
            return this;
        }

        public Builder setResponseCode(int code){
            this.code = code;
            return this;
        }
        public Builder setErrorMessage(String errorMessage){
            this.errorMsg = errorMessage;
            return this;
        }
        public  VHNetResponse build(){
            return new VHNetResponse() {
                @Override
                public String getResult() {
                    return result;
                }

                @Override
                public int getResponseCode() {
                    return code;
                }

                @Override
                public String getErrorMessage() {
                    return errorMsg;
                }

                @Override
                public boolean isOk() {
                    // Only status 200 counts as ok; 201, 204 or a failure response with code 0 all
                    // give false.
                    return code == 200;
                }
            };
        }
    }
}
