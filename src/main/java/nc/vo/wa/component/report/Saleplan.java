package nc.vo.wa.component.report;

import nc.vo.pub.ValueObject;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * A sales plan line of a SaleplanList.
 */
@JsonClassAlias("saleplan")
@JsonIgnoreProperties({ "primaryKey", "dirty" })
@JsonRootName("saleplan")
@XStreamAlias("saleplan")
public class Saleplan extends ValueObject {
}
