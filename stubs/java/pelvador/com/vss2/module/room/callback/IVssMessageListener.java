/*
 * Stand-in for the live SDK's room message listener (pelvador.com.vss2.module.room.callback.
 * IVssMessageListener), which is not in the first commit and no registry serves. Room messages
 * come from the message server, which is not rebuilt, so no message is ever delivered.
 */
package pelvador.com.vss2.module.room.callback;

public interface IVssMessageListener {
}
