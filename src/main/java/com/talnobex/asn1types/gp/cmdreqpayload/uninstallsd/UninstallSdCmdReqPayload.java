/*
 * Holds the request payload for uninstalling a security domain, an APPLICATION 0 tagged sequence
 * whose members are ordered by their @Position values: version, then authorization token, then the
 * UninstallSD command. The public constructor fills all three members, and each setter replaces
 * one of them. Only setToken returns the payload, so it is the one setter that can be chained.
 */
package com.talnobex.asn1types.gp.cmdreqpayload.uninstallsd;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.Position;
import com.talnobex.asn1types.gp.AuthorizationToken;
import com.talnobex.asn1types.gp.commands.UninstallSD;

@ASN1Sequence
@ASN1Tag(value = 0, _class = ASN1Class.APPLICATION)
public class UninstallSdCmdReqPayload {
    @Position(value = 0)
    private Long version;

    @Position(value = 1)
    private AuthorizationToken token;

    @Position(value = 2)
    private UninstallSD command;

    /**
     * Leaves all three members null, so the payload is only complete once the setters fill them.
     */
    private UninstallSdCmdReqPayload() {
    }

    public UninstallSD getCommand() {
        return command;
    }

    public AuthorizationToken getToken() {
        return token;
    }

    public Long getVersion() {
        return version;
    }

    public void setCommand(UninstallSD command) {
        this.command = command;
    }

    public UninstallSdCmdReqPayload setToken(AuthorizationToken token) {
        this.token = token;
        return this;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public UninstallSdCmdReqPayload(Long version, AuthorizationToken token, UninstallSD command) {
        this.token = token;
        this.version = version;
        this.command = command;
    }
}
