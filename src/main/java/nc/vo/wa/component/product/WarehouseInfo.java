package nc.vo.wa.component.product;

import nc.vo.pub.ValueObject;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * The available quantity of a product in one warehouse.
 */
@JsonClassAlias("warehouseinfo")
@JsonIgnoreProperties({ "primaryKey", "dirty" })
@JsonRootName("warehouseinfo")
@XStreamAlias("warehouseinfo")
public class WarehouseInfo extends ValueObject {
}
