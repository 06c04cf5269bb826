/*
 * Binds route-book rows, showing each BaseRouteNode as either a navigation step or a simulation
 * entry according to its category string. update replaces the whole list and refreshes. For steps,
 * onBindViewHolder calls updateItem, which rebuilds the description from styled pieces appended to
 * one TextView and picks the step icon from the node's action code. Row taps are passed, with the
 * bound node, to the callback set through setOnItemClickCallBack.
 */
package com.veltara.mapkit.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltara.mapkit.R;
import com.veltara.mapkit.model.BaseRouteNode;
import com.veltara.mapkit.model.DiyRouteNode;
import com.veltara.mapkit.utils.DIYMath;

import java.util.ArrayList;
import java.util.List;

public class RouterBookAdapter extends RecyclerView.Adapter<RouteBookVIewHolder> {
    /**
     * Adapter-owned copy of the nodes; positions index straight into it.
     */
    private List<BaseRouteNode> data = new ArrayList<>();
    private Context context;
    public RouterBookAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RouteBookVIewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root's layout size attributes are not turned into layout
        // params and RecyclerView applies its defaults.
        return new RouteBookVIewHolder(View.inflate(context,R.layout.mapkit_item_routebook,null));
    }

    @Override
    public void onBindViewHolder(@NonNull RouteBookVIewHolder holder, int position) {
        BaseRouteNode bean = data.get(position);
        // A null entry returns before any view or listener is set, so the recycled row keeps
        // whatever its previous bind left.
        if (bean == null) {
            return;
        }
        // Categories are matched exactly; any other category leaves both views' visibility as an
        // earlier bind set it.
        if (bean.getCategory().equals("DiyRouteNode")) {
            updateItem(holder, (DiyRouteNode) bean);
            holder.simulation.setVisibility(View.GONE);
            holder.item.setVisibility(View.VISIBLE);
        } else if (bean.getCategory().equals("DiyRouteGuide")) {
            holder.item.setVisibility(View.GONE);
            holder.simulation.setVisibility(View.VISIBLE);
        }
        // The listener is set again on every bind so a tap reports the node bound now, not the one
        // from the holder's earlier use.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callBack!=null){
                    callBack.onItemClick(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Null is ignored and keeps the current rows; otherwise the list is copied, so later changes
     * to the argument don't reach the adapter until update is called again.
     */
    public void update(List<BaseRouteNode> list) {
        if (list == null) {
            return;
        }
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Builds the text from a floor prefix plus action pieces: grey (#a4a4a4) for linking words and
     * dark (#222222), mostly bold, for the action and the place. With action 2, a distance giving
     * 10 and the near name X, the result is "[floor] 10米后 右转 到达 X".
     */
    private void updateItem(RouteBookVIewHolder holder, DiyRouteNode routeNode) {
        // Cleared first because the view is recycled and every later piece is appended.
        holder.routeDesc.setText("");

        // Bracketed floor prefix such as "[F1] ", which starts every step except action 0.
        String floor = "[" + routeNode.getFloor() + "] ";
        SpannableString spannableString = new SpannableString(floor);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#222222")),
                0, floor.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        holder.routeDesc.append(spannableString);

        switch (routeNode.getAction()) {
            case 0: {
                // The span end 7 is this text's length, so the whole start phrase is grey.
                String startText = "从我的位置出发";
                SpannableString spannableString3 = new SpannableString(startText);
                spannableString3.setSpan(new ForegroundColorSpan(Color.parseColor("#a4a4a4")),
                        0, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // setText replaces the floor prefix appended above, so the start row shows only
                // this text.
                holder.routeDesc.setText(spannableString3);
                holder.routeIcon.setImageResource(R.drawable.mapkit_ic_start);
                break;
            }
            case 1: {
                // Straight-ahead step: the word and the distance after it are both dark and bold,
                // as in "[F1] 直行 25米"; the span end 2 is the word's length.
                String zhixing = "直行";
                SpannableString spannableString2 = new SpannableString(zhixing);
                spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#222222")),
                        0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                spannableString2.setSpan(new StyleSpan(Typeface.BOLD),
                        0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.routeDesc.append(spannableString2);

                // DIYMath.ceil turns the node's distance into the whole number shown before 米, the
                // metre unit.
                int distance = DIYMath.ceil(routeNode.getDistance());
                String distanceStr = " " + distance + "米";
                SpannableString spannableString3 = new SpannableString(distanceStr);
                spannableString3.setSpan(new ForegroundColorSpan(Color.parseColor("#222222")),
                        0, distanceStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                spannableString3.setSpan(new StyleSpan(Typeface.BOLD),
                        0, distanceStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.routeDesc.append(spannableString3);

                holder.routeIcon.setImageResource(R.drawable.mapkit_ic_rb_zhixing);

                break;
            }
            // Right turn: grey "N米后 " (after N metres), the bold turn word, grey " 到达 " (reach),
            // then the bold near name.
            case 2: {
                int distance = DIYMath.ceil(routeNode.getDistance());

                String distanceStr = distance + "米后 ";
                SpannableString spannableString2 = new SpannableString(distanceStr);
                spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#a4a4a4")),
                        0, distanceStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                holder.routeDesc.append(spannableString2);

                String youzhuan = "右转";
                SpannableString spannableString3 = new SpannableString(youzhuan);
                spannableString3.setSpan(new ForegroundColorSpan(Color.parseColor("#222222")),
                        0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                spannableString3.setSpan(new StyleSpan(Typeface.BOLD),
                        0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.routeDesc.append(spannableString3);

                String dahao = " 到达 ";
                SpannableString spannableString5 = new SpannableString(dahao);
                spannableString5.setSpan(new ForegroundColorSpan(Color.parseColor("#a4a4a4")),
                        0, dahao.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.routeDesc.append(spannableString5);

                // The near name must be non-null, since its length bounds both spans.
                String near_name = routeNode.getNearName();
                SpannableString spannableString4 = new SpannableString(near_name);
                spannableString4.setSpan(new ForegroundColorSpan(Color.parseColor("#222222")),
                        0, near_name.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                spannableString4.setSpan(new StyleSpan(Typeface.BOLD),
                        0, near_name.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.routeDesc.append(spannableString4);
                holder.routeIcon.setImageResource(R.drawable.mapkit_ic_rb_youzhuan);

                break;
            }
            // Left turn, laid out the same way as action 2 but with a different word and icon.
            case 3: {
                //如何显示“10米后 左转 到达 楼道出口”
                int distance = DIYMath.ceil(routeNode.getDistance());
                String distanceStr = distance + "米后 ";
                SpannableString spannableString2 = new SpannableString(distanceStr);
                spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#a4a4a4")),
                        0, distanceStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.routeDesc.append(spannableString2);
                String youzhuan = "左转";
                SpannableString spannableString3 = new SpannableString(youzhuan);
                spannableString3.setSpan(new ForegroundColorSpan(Color.parseColor("#222222")),
                        0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString3.setSpan(new StyleSpan(Typeface.BOLD),
                        0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                holder.routeDesc.append(spannableString3);
                String dahao = " 到达 ";
                SpannableString spannableString5 = new SpannableString(dahao);
                spannableString5.setSpan(new ForegroundColorSpan(Color.parseColor("#a4a4a4")),
                        0, dahao.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                holder.routeDesc.append(spannableString5);
                String near_name = routeNode.getNearName();
                SpannableString spannableString4 = new SpannableString(near_name);
                spannableString4.setSpan(new ForegroundColorSpan(Color.parseColor("#222222")),
                        0, near_name.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString4.setSpan(new StyleSpan(Typeface.BOLD),
                        0, near_name.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.routeDesc.append(spannableString4);

                holder.routeIcon.setImageResource(R.drawable.mapkit_ic_rb_zuozhuan);


                break;
            }
            // Actions 4 to 7 share one layout, a grey distance followed by a bold instruction:
            // elevator up, elevator down, escalator up and escalator down, in that order.
            case 4: {
                //乘坐电梯向上：“10米后 乘坐电梯上行”；
                int distance = DIYMath.ceil(routeNode.getDistance());

                String distanceStr = distance + "米后 ";
                SpannableString spannableString2 = new SpannableString(distanceStr);
                spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#a4a4a4")),
                        0, distanceStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                holder.routeDesc.append(spannableString2);
                String youzhuan = "乘坐电梯上行";
                SpannableString spannableString3 = new SpannableString(youzhuan);
                // The span ends at the string's length here rather than at a fixed count, because
                // the instruction is longer than two characters.
                spannableString3.setSpan(new ForegroundColorSpan(Color.parseColor("#222222")),
                        0, youzhuan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                spannableString3.setSpan(new StyleSpan(Typeface.BOLD),
                        0, youzhuan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                holder.routeDesc.append(spannableString3);

                holder.routeIcon.setImageResource(R.drawable.mapkit_ic_rb_diantishang);

                break;
            }
            case 5: {
                int distance = DIYMath.ceil(routeNode.getDistance());

                String distanceStr = distance + "米后 ";
                SpannableString spannableString2 = new SpannableString(distanceStr);
                spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#a4a4a4")),
                        0, distanceStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.routeDesc.append(spannableString2);

                String youzhuan = "乘坐电梯下行";
                SpannableString spannableString3 = new SpannableString(youzhuan);
                spannableString3.setSpan(new ForegroundColorSpan(Color.parseColor("#222222")),
                        0, youzhuan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                spannableString3.setSpan(new StyleSpan(Typeface.BOLD),
                        0, youzhuan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.routeDesc.append(spannableString3);


                holder.routeIcon.setImageResource(R.drawable.mapkit_ic_rb_diantixia);
                break;
            }
            case 6: {
                int distance = DIYMath.ceil(routeNode.getDistance());

                String distanceStr = distance + "米后 ";
                SpannableString spannableString2 = new SpannableString(distanceStr);
                spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#a4a4a4")),
                        0, distanceStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.routeDesc.append(spannableString2);

                String youzhuan = "乘坐扶梯上行";
                SpannableString spannableString3 = new SpannableString(youzhuan);
                spannableString3.setSpan(new ForegroundColorSpan(Color.parseColor("#222222")),
                        0, youzhuan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                spannableString3.setSpan(new StyleSpan(Typeface.BOLD),
                        0, youzhuan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.routeDesc.append(spannableString3);


                holder.routeIcon.setImageResource(R.drawable.mapkit_ic_rb_futishang);
                break;
            }
            case 7: {
                int distance = DIYMath.ceil(routeNode.getDistance());

                String distanceStr = distance + "米后 ";
                SpannableString spannableString2 = new SpannableString(distanceStr);
                spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#a4a4a4")),
                        0, distanceStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.routeDesc.append(spannableString2);

                String youzhuan = "乘坐扶梯下行";
                SpannableString spannableString3 = new SpannableString(youzhuan);
                spannableString3.setSpan(new ForegroundColorSpan(Color.parseColor("#222222")),
                        0, youzhuan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                spannableString3.setSpan(new StyleSpan(Typeface.BOLD),
                        0, youzhuan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.routeDesc.append(spannableString3);


                holder.routeIcon.setImageResource(R.drawable.mapkit_ic_rb_futixia);
                break;
            }
            // Arrival at the destination. This case has no braces, so its locals are scoped to the
            // whole switch; a case added after it that declares the same names needs its own
            // braces.
            case 8:
                int distance = DIYMath.ceil(routeNode.getDistance());
                String distanceStr = distance + "米后 ";
                SpannableString spannableString2 = new SpannableString(distanceStr);
                spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#a4a4a4")),
                        0, distanceStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                holder.routeDesc.append(spannableString2);
                String youzhuan = "到达终点";
                SpannableString spannableString3 = new SpannableString(youzhuan);
                spannableString3.setSpan(new ForegroundColorSpan(Color.parseColor("#222222")),
                        0, youzhuan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                spannableString3.setSpan(new StyleSpan(Typeface.BOLD),
                        0, youzhuan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.routeDesc.append(spannableString3);
                holder.routeIcon.setImageResource(R.drawable.mapkit_ic_end);
                break;
            // Unknown action codes add nothing after the floor prefix and leave the icon the
            // recycled view already had.
            default:
                break;
        }
    }

    /**
     * Optional; while null, row taps do nothing.
     */
    OnItemClickCallBack callBack;
    public void setOnItemClickCallBack(OnItemClickCallBack callback){
        callBack = callback;
    }

    /**
     * Receives the node of the tapped row, whether it is a step or a simulation entry.
     */
    public interface OnItemClickCallBack{
        void onItemClick(BaseRouteNode bean);
    }
}
