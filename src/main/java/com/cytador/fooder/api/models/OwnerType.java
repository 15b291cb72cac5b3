/*
 * Lists owner kinds whose toString gives the lowercase word, while name() still returns the
 * uppercase constant.
 */
package com.cytador.fooder.api.models;

public enum OwnerType {
    OWNER{
        @Override
        public String toString(){
            return "owner";
        }
    }
    ,
    MANAGER{
        @Override
        public String toString(){
            return "manager";
        }
    },
    DRIVER{
        @Override
        public String toString(){
            return "driver";
        }
    }

}
